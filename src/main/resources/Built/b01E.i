page.png
size: 4, 4
format: RGBA8888
filter: Nearest, Nearest
repeat: none
loading
  rotate: false
  xy: 0, 0
  size: 300, 60
  orig: 300, 60
  offset: 0, 0
  index: -1
level
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
exp
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
levelUp
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
block
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
miss
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
death
  rotate: false
  xy: 0, 0
  size: 300, 80
  orig: 300, 80
  offset: 0, 0
  index: -1
success
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
credits
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
options
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
start
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
createTeamFirst
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
music
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
sound
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
callDeath
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
confirmDeath
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
quitGame
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
rate
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
noThx
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
yesSure
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
makeYourTeam
  rotate: false
  xy: 0, 0
  size: 400, 60
  orig: 400, 60
  offset: 0, 0
  index: -1
createCha
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
erase
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
helpMake
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
create
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
stats
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
leftPoints
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
base
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
mod
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
force
  rotate: false
  xy: 0, 0
  size: 120, 30
  orig: 120, 30
  offset: 0, 0
  index: -1
speed
  rotate: false
  xy: 0, 0
  size: 120, 30
  orig: 120, 30
  offset: 0, 0
  index: -1
endur
  rotate: false
  xy: 0, 0
  size: 120, 30
  orig: 120, 30
  offset: 0, 0
  index: -1
mind
  rotate: false
  xy: 0, 0
  size: 120, 30
  orig: 120, 30
  offset: 0, 0
  index: -1
slimeMake
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
golemMake
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
samuMake
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
esperMake
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
giantMake
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
eleMake
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
darkMake
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
slimeMakeD
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
golemMakeD
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
samuMakeD
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
esperMakeD
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
giantMakeD
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
eleMakeD
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
darkMakeD
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
message1
  rotate: false
  xy: 0, 0
  size: 340, 120
  orig: 340, 120
  offset: 0, 0
  index: -1
message2
  rotate: false
  xy: 0, 0
  size: 340, 120
  orig: 340, 120
  offset: 0, 0
  index: -1
message3
  rotate: false
  xy: 0, 0
  size: 340, 120
  orig: 340, 120
  offset: 0, 0
  index: -1
message4
  rotate: false
  xy: 0, 0
  size: 340, 120
  orig: 340, 120
  offset: 0, 0
  index: -1
message5
  rotate: false
  xy: 0, 0
  size: 340, 120
  orig: 340, 120
  offset: 0, 0
  index: -1
buying
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
selling
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
buy
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
sell
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
enchant
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
enchanting
  rotate: false
  xy: 0, 0
  size: 250, 60
  orig: 250, 60
  offset: 0, 0
  index: -1
resistance
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
ability
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
fightA
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
magicA
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
thieveA
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
stoneR
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
deathR
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
acidR
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
poisonR
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
sta1
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
sta2
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
sta3
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
sta4
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
sta5
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
sta6
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
damageT
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
armorT
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
magicResistT
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
poisonResistT
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
magicDamage
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
acidResistT
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
minBase
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
addedStats
  rotate: false
  xy: 0, 0
  size: 120, 28
  orig: 120, 28
  offset: 0, 0
  index: -1
slimeA1Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
slimeA2Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
slimeA3Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
slimeB1Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
slimeB2Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
slimeB3Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
slimeC1Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
slimeC2Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
samuA1Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
samuA2Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
samuA3Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
samuB1Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
samuB2Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
samuB3Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
samuC1Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
samuC2Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
esperA1Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
esperA2Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
esperA3Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
esperB1Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
esperB2Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
esperB3Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
esperC1Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
esperC2Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
golemA1Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
golemA2Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
golemA3Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
golemB1Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
golemB2Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
golemB3Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
golemC1Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
golemC2Description
  rotate: false
  xy: 0, 0
  size: 320, 56
  orig: 320, 56
  offset: 0, 0
  index: -1
slimeA1Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
slimeA2Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
slimeA3Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
slimeB1Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
slimeB2Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
slimeB3Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
slimeC1Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
slimeC2Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
samuA1Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
samuA2Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
samuA3Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
samuB1Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
samuB2Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
samuB3Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
samuC1Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
samuC2Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
esperA1Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
esperA2Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
esperA3Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
esperB1Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
esperB2Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
esperB3Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
esperC1Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
esperC2Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
golemA1Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
golemA2Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
golemA3Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
golemB1Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
golemB2Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
golemB3Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
golemC1Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
golemC2Extra
  rotate: false
  xy: 0, 0
  size: 440, 72
  orig: 440, 72
  offset: 0, 0
  index: -1
